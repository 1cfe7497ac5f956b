/*
 * Parses one flight row from web-service text by fixed key offsets, cutting each value from just
 * after "Key=" up to the next ";". Empty values become "-".
 */
package com.taltaria.flightcontrol;

public class FlightEntity
{
	public String FlightNo="";
	public String Planned="";
	public String Estimated="";
	public String Place="";
	public String Note="";
	public String Baggage="";
	public FlightEntity(String xml)
	{
		// " FlightNo" is 9 characters, so +10 also skips the "="; in "... FlightNo=X1;" the value
		// is "X1". There is no try/catch, so a substring exception reaches the caller.
		FlightNo= xml.substring(xml.indexOf(" FlightNo")+10,xml.indexOf(";",xml.indexOf(" FlightNo")));
		Place= xml.substring(xml.indexOf(" Place")+7,xml.indexOf(";",xml.indexOf(" Place")));
		Planned= xml.substring(xml.indexOf(" Planned")+9,xml.indexOf(";",xml.indexOf(" Planned")));
		Estimated= xml.substring(xml.indexOf(" Estimated")+11,xml.indexOf(";",xml.indexOf(" Estimated")));
		Note= xml.substring(xml.indexOf(" Note")+6,xml.indexOf(";",xml.indexOf(" Note")));
		// Empty values, printed as "anyType{ }", become "-".
		if (Note.contains("anyType{ }")) Note="-";
		
		Baggage= xml.substring(xml.indexOf(" Baggage")+9,xml.indexOf(";",xml.indexOf("Baggage")));
		if (Baggage.contains("anyType{ }")) Baggage="-";
		
	}
}
