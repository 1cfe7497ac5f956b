/*
 * Builds an airport record from one web-service result row in text form by cutting each field out
 * of its "Key=value;" pair, using "-" when a field is absent, empty or cannot be cut out.
 */
package com.taltaria.flightcontrol;

public class AirportEntity
{
	public String ID="";
	public String AirportName="";
	public String CityName="";
	public String ShortName="";
	public String Phone="";
	public String Email="";
	public AirportEntity(String xml)
	{
 		ID = Parser(xml,"ID");
 		AirportName= Parser(xml,"AirportName");
 		CityName= Parser(xml,"CityName");
 		ShortName= Parser(xml,"ShortName");
 		Phone= Parser(xml,"Phone");
 		Email= Parser(xml,"Email");
	}
	
    private  String Parser(String ksoap,String Element)
    {
	    try
	    {
	    	if (!ksoap.toLowerCase().contains(Element.toLowerCase())) return "-";
			// For "ID=7;" and Element "ID", the start is indexOf("ID=") + 2 + 1 = 3 and the end is
			// the ";" at 4, giving "7". Any index error lands in the catch and returns "-".
			String s=	ksoap.substring(ksoap.indexOf(Element +"=")+Element.length()+1,ksoap.indexOf(";",ksoap.indexOf(Element)));
			// Values containing "anyt" in any case, such as an empty anyType{} entry, become "-".
			if (s.toLowerCase().contains("anyt")) { return "-";  } else { return s; }
		}
		catch (Exception e)
		{
		 	return "-";
		 }
    }
}
