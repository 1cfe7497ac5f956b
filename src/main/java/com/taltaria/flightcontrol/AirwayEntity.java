/*
 * Holds one airway's contact record parsed from a web-service result row in text form. Each field
 * is cut from its "Key=value;" pair, and it is "-" when absent, empty or not parseable.
 */
package com.taltaria.flightcontrol;

public class AirwayEntity
{
	public String ID="";
	public String AirwayName="";
	public String Phone="";
	public String Email="";
	public String Web="";
	public String Adress="";
	public String AirwayFullname="";
	public String CallCenter="";
	
	public AirwayEntity(String xml)
	{
 		ID = Parser(xml,"ID");
 		AirwayName= Parser(xml,"AirwayName");
 		Phone= Parser(xml,"Phone");
 		Email= Parser(xml,"Email");
 		Web= Parser(xml,"Web");
 		Adress= Parser(xml,"Adress");
 		AirwayFullname= Parser(xml,"AirwayFullname");
 		CallCenter= Parser(xml,"CallCenter");
	}
	
    private  String Parser(String ksoap,String Element)
    {
	    try
	    {
	    	if (!ksoap.toLowerCase().contains(Element.toLowerCase())) return "-";
			// For "Phone=123;" the value starts just after "Phone=" and ends at the next ";",
			// giving "123". An index error is caught below and yields "-".
			String s=	ksoap.substring(ksoap.indexOf(Element +"=")+Element.length()+1,ksoap.indexOf(";",ksoap.indexOf(Element)));
			if (s.toLowerCase().contains("anyt")) { return "-";  } else { return s; }
		}
		catch (Exception e)
		{
		 	return "-";
		 }
    }
    

}
