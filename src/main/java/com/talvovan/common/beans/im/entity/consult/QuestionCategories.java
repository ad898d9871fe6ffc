/*
 * Names one category and lists its questions as strings.
 */
package com.talvovan.common.beans.im.entity.consult;

import java.io.Serializable;

public class QuestionCategories implements Serializable {

    public String categoryName;
    public String[] questions;
}
