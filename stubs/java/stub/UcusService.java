// Stand-in for the UcusService.asmx SOAP web service, which cannot be had here: a small HTTP server on
// loopback that answers GetAirports, GetAirways and GetList(id, type) from the rows of stubs/UcusService.xml.
package stub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UcusService
{
	/** The field of a row that each parameter of a call selects on. */
	static final Map<String,String> FILTERS=Map.of("id","AirportID","type","Type");
	static final Pattern CALL=Pattern.compile("Body><(\\w+)[^>]*>(.*?)</\\1>"),PARAMETER=Pattern.compile("<(\\w+)>([^<]*)</\\1>");

	/** Starts the service on a loopback port (0 for any free one); its base address is http://localhost:PORT/allservice/. */
	public static HttpServer start(int port) throws Exception
	{
		final String data=Files.readString(Path.of("stubs/UcusService.xml"));
		HttpServer server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),port),0);
		server.createContext("/allservice/UcusService.asmx",exchange->{
			Matcher call=CALL.matcher(new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8));
			int from=call.find()?data.indexOf("<"+call.group(1)+">\n"):-1;
			if (from<0)
			{
				exchange.sendResponseHeaders(500,-1);
				exchange.close();
				return;
			}
			String method=call.group(1);
			StringBuilder reply=new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"
				+method+"Response xmlns=\"http://tempuri.org/\"><"+method+"Result>");
			for (String row:data.substring(from,data.indexOf("</"+method+">")).split("\n"))
			{
				boolean matches=row.startsWith("<")&&!row.startsWith("<"+method+">");
				for (Matcher parameter=PARAMETER.matcher(call.group(2));parameter.find();)
					matches&=row.contains("<"+FILTERS.get(parameter.group(1))+">"+parameter.group(2)+"<");
				if (matches) reply.append(row);
			}
			byte[] body=reply.append("</"+method+"Result></"+method+"Response></soap:Body></soap:Envelope>").toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type","text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200,body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
