/*
 * Bundles greeting sentences with arrays of AdvertisementInfo, QuestionCategories and
 * QuickOperationConfig entries and one ConsultUserInfo.
 */
package com.talvovan.common.beans.im.entity.consult;

public class ConsultWelcomeEntity {

    public String[] greetingSentences;
    public AdvertisementInfo[] advertisementInfos;
    public QuestionCategories[] questionCategories;
    public QuickOperationConfig[] quickOperationConfigs;
    public ConsultUserInfo userInfo;
}
