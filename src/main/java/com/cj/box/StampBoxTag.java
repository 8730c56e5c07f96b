/*
 * JSP body tag that wraps its trimmed body text in three nested styled divs to form a
 * dashed-border stamp box. doAfterBody captures and clears the body into sBody, and doEndTag
 * writes the markup only when that text is non-empty. doEndTag then resets every attribute through
 * dropData, so a reused handler starts clean.
 */
package com.cj.box;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class StampBoxTag extends BodyTagSupport
{
  private String id = null;
  private String color = null;
  /**
   * A value of -1 means unset; width and height styles are emitted only when the value is
   * positive.
   */
  private int width = -1;
  private int height = -1;
  private String sBody = null;
  
  public void setId(String s)
  {
    id = s;
  }
  
  public String getId()
  {
    return id;
  }
  
  public void setColor(String s)
  {
    color = s;
  }
  
  public String getColor()
  {
    return color;
  }
  
  public void setWidth(int w)
  {
    width = w;
  }
  
  public int getWidth()
  {
    return width;
  }
  
  public void setHeight(int h)
  {
    height = h;
  }
  
  public int getHeight()
  {
    return height;
  }
  
  /** Process the body content. */
  public int doAfterBody() throws JspException
  {
	BodyContent bc = getBodyContent();
	if (bc == null) {
		sBody = "";
	} else {
		// Clearing the body stops the raw text from also reaching the enclosing output.
		sBody = bc.getString();
		bc.clearBody();
	}

    //trim white spaces
	sBody = sBody.trim();
    
    // Returning SKIP_BODY means the body is evaluated only once.
    return SKIP_BODY;
  }
  
  
  public int doEndTag() throws JspException
  { 
	if (sBody != null && sBody.length() > 0) {
	  StringBuffer tagStr = new StringBuffer("");
	  
	  String stampStyle = "border:5px dashed "+color+";"
				+"background-color:#FFFFFF;"
				+"padding:0px;" ;
	  if (width > 0) {
		stampStyle += "width:"+width+"px;";
	  }
	  if (height > 0) {
		stampStyle += "height:"+height+"px;";
	  }
			
	  String stampStyle2 = "padding:3px;background-color:"+color+";";
			
			
	  String stampStyle3 = "background-color:"+color+";"
				+"border:2px dotted #FFFFFF;"
				+"padding:3px;";
			  
	  if (width > 0) {
		// The inner div is 15px smaller than the outer box in each set dimension, so a width of
		// 200 gives 185px.
		stampStyle3 += "width:"+(width-15)+"px;";
	  }
	  if (height > 0) {
		stampStyle3 += "height:"+(height-15)+"px;";
	  }
	  
      tagStr.append("<div ");
      if (id != null) {
        tagStr.append(" id=\""+id+"\"");
      }
      //border div
	  tagStr.append(" style=\""+stampStyle+"\">");                 
	  //space div
	  tagStr.append("<div style=\""+stampStyle2+"\">");
	  //center div
	  tagStr.append("<div style=\""+stampStyle3+"\">");
	  //actual content
	  tagStr.append(sBody);
	  //close divs
	  tagStr.append("</div></div></div>");

	  try {
		pageContext.getOut().write(tagStr.toString());
	  } catch (Exception e) {
		// Any write failure is rethrown as a JspException without the original cause attached.
		throw new JspException("StampBoxTag: could not write data");
	  }
	}
    // This reset runs whether or not anything was written.
    dropData();
    return EVAL_PAGE;
  }

  //-- Lifecycle

  public void release()
  {
    dropData();
  }
  
  //-- Utils
  
  private void dropData()
  { 
    id = null;
    color = null;
    width = -1;
    height = -1;
    sBody = null;
  }
}
