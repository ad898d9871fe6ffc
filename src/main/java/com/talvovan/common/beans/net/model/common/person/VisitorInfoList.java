/*
 * Plain serializable holder pairing an int count with a list of UserContact entries; it has no
 * parsing logic of its own.
 */
package com.talvovan.common.beans.net.model.common.person;

import java.io.Serializable;
import java.util.List;

public class VisitorInfoList implements Serializable {

	private static final long serialVersionUID = 1948312190175525630L;

    public int count;
    
	public List<UserContact> value;
	
}
