/*
 * Holds a widget's ids and content; toString shows only the content inside a fixed label.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_WidgetVO {
	public Long id;
	public Long moduleId;
	public String content;

	@Override
	public String toString() {
	        return " [card content] " + " {content='" + content + "'}";
	}
}
