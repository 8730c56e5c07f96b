/*
 * Boots embedded Tomcat on the test webapp, fetches the rendered box.jsp, and compares the whole
 * response with fixed markup; the server is always stopped and destroyed, even if the fetch
 * throws.
 */
package com.cj.box;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.util.Scanner;
import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

public class StampBoxTagTest
{
  @Test
  public void jspPageFramesBodiesAndSkipsBlankOnes() throws Exception
  {
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
    // Port 0 picks a free port, which is read back from the connector to build the URL.
    tomcat.setPort(0);
    tomcat.getConnector().setProperty("address", "localhost");
    tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
    tomcat.start();
    String html;
    try (Scanner in = new Scanner(new URL("http://localhost:"
        + tomcat.getConnector().getLocalPort() + "/box.jsp").openStream(), "UTF-8")) {
      // The \A delimiter makes next return the whole body as one token.
      html = in.useDelimiter("\\A").next();
    } finally {
      tomcat.stop();
      tomcat.destroy();
    }
    // The trailing [|] line expects nothing to be emitted between its markers.
    assertEquals("\n<div  id=\"stamp\" style=\"border:5px dashed red;background-color:#FFFFFF;"
        + "padding:0px;width:200px;height:100px;\"><div style=\"padding:3px;background-color:red;\">"
        + "<div style=\"background-color:red;border:2px dotted #FFFFFF;padding:3px;width:185px;"
        + "height:85px;\">Hello</div></div></div>\n"
        + "<div  style=\"border:5px dashed blue;background-color:#FFFFFF;padding:0px;\">"
        + "<div style=\"padding:3px;background-color:blue;\"><div style=\"background-color:blue;"
        + "border:2px dotted #FFFFFF;padding:3px;\">Plain</div></div></div>\n[|]\n", html);
  }
}
