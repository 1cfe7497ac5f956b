/*
 * Checks that entities parsed from a result row read "-" both for an empty field (anyType{ }) and
 * for a field absent from the row, while present fields keep their text.
 */
package com.taltaria.flightcontrol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntitiesTest
{
	@Test
	public void anEmptyOrMissingFieldReadsDash()
	{
		AirportEntity airport=new AirportEntity("anyType{ID=2; ShortName=ESB; Phone=anyType{ }; }");
		assertEquals("ESB",airport.ShortName);
		assertEquals("-",airport.Phone);
		assertEquals("-",airport.Email);

		FlightEntity flight=new FlightEntity("anyType{ID=5; FlightNo=BH 1802; Place=Berlin; Planned=12:45; Estimated=12:50; Note=anyType{ }; Baggage=anyType{ }; }");
		assertEquals("BH 1802",flight.FlightNo);
		assertEquals("12:50",flight.Estimated);
		assertEquals("-",flight.Note);
		assertEquals("-",flight.Baggage);
	}
}
