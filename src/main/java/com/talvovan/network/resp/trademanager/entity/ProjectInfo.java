/*
 * Identifies a project by id, name and number, together with the id and name of its customer.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class ProjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    
    
    public long projectId;
    public String projectName;
    public  long projectCustomerId;
    
    public String projectCustomerName;
    public String projectNo;
    
}
