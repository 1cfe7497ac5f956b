package com.taltaria.commonlib;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SOAP 1.1 client of an ASP.NET web service. The system property "commonlib.webservice.url",
 * where set, takes the place of the service's base address.
 */
public class CommonWebService
{
	private static final String NAMESPACE="http://tempuri.org/";
	private final String url;
	private final String file;
	/** Each thread's own parameters, so that calls made on several threads at once don't mix them. */
	private final ThreadLocal<Map<String,Object>> parameters=new ThreadLocal<Map<String,Object>>()
	{
		@Override
		protected Map<String,Object> initialValue()
		{
			return new LinkedHashMap<String,Object>();
		}
	};

	public CommonWebService(String url,String file)
	{
		this.url=url;
		this.file=file;
	}

	public void clearParameter()
	{
		parameters.get().clear();
	}

	public void addParameter(String name,Object value)
	{
		parameters.get().put(name,value);
	}

	/** Calls the method with the parameters added: each row of its result as "anyType{Name=value; }", or null when the call fails. */
	public String[] GetResult(String method)
	{
		try
		{
			String body="<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"+method+" xmlns=\""+NAMESPACE+"\">";
			for (Map.Entry<String,Object> p:parameters.get().entrySet()) body+="<"+p.getKey()+">"+p.getValue()+"</"+p.getKey()+">";
			body+="</"+method+"></soap:Body></soap:Envelope>";

			HttpURLConnection connection=(HttpURLConnection)new URL(System.getProperty("commonlib.webservice.url",url)+file).openConnection();
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type","text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction","\""+NAMESPACE+method+"\"");
			OutputStream out=connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();

			XmlPullParser parser=Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,true);
			parser.setInput(connection.getInputStream(),"UTF-8");
			ArrayList<String> rows=new ArrayList<String>();
			StringBuilder row=null;
			int depth=-1;	// depth of <methodResult>
			for (int event=parser.next();event!=XmlPullParser.END_DOCUMENT;event=parser.next())
			{
				if (event==XmlPullParser.START_TAG)
				{
					if (parser.getName().equals(method+"Result")) depth=parser.getDepth();
					else if (depth>0&&parser.getDepth()==depth+1) row=new StringBuilder("anyType{");
					else if (row!=null&&parser.getDepth()==depth+2)
					{
						String name=parser.getName(),value=parser.nextText();
						row.append(name).append('=').append(value.length()==0?"anyType{ }":value).append("; ");
					}
				}
				else if (event==XmlPullParser.END_TAG&&row!=null&&parser.getDepth()==depth+1)
				{
					rows.add(row.append('}').toString());
					row=null;
				}
			}
			connection.disconnect();
			return rows.toArray(new String[rows.size()]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
