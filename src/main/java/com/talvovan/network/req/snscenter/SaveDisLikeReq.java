/*
 * Builds snscenter.common.disLike requests with security type 8192. The Api_SNSCENTER_DisLikeArgs
 * either comes from the caller or is assembled from an article id, an author id and a single tag
 * entry.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_SNSCENTER_DisLikeArgs;
import com.smart.sdk.api.resp.Api_SNSCENTER_TagInfo;

import java.util.ArrayList;

@Req(name = "snscenter.common.disLike")
public class SaveDisLikeReq extends BaseRequest {

    public Api_SNSCENTER_DisLikeArgs disLikeArgs;

    //不感兴趣
    public SaveDisLikeReq(long articleId,String authorId,String tagName,int position) {
        setSecurityType(8192);
        disLikeArgs = new Api_SNSCENTER_DisLikeArgs();
        disLikeArgs.id = String.valueOf(articleId);
        disLikeArgs.authorId = authorId;
        disLikeArgs.tagInfoList = new ArrayList<>();
        Api_SNSCENTER_TagInfo info = new Api_SNSCENTER_TagInfo();
        // The position argument becomes the tag's id and tagName its name, and this tag is the
        // only list entry.
        info.id = position;
        info.name = tagName;
        info.type = 1;
        disLikeArgs.tagInfoList.add(info);
    }

    public SaveDisLikeReq(long articleId,String authorId,String tagName,int position,int type) {
        setSecurityType(8192);
        disLikeArgs = new Api_SNSCENTER_DisLikeArgs();
        disLikeArgs.id = String.valueOf(articleId);
        disLikeArgs.authorId = authorId;
        // Type 1 gives FLASH, while any other value, such as 0 or 2, gives NEWS. The four-argument
        // constructor sets no article type at all.
        if(type == 1){
            disLikeArgs.type = "FLASH";
        }
        else{
            disLikeArgs.type = "NEWS";
        }
        disLikeArgs.tagInfoList = new ArrayList<>();
        Api_SNSCENTER_TagInfo info = new Api_SNSCENTER_TagInfo();
        info.id = position;
        info.name = tagName;
        // Apart from the article type, tag type 2 here instead of 1 is the only difference from
        // the four-argument constructor.
        info.type  = 2;
        disLikeArgs.tagInfoList.add(info);
    }
    public SaveDisLikeReq(Api_SNSCENTER_DisLikeArgs disLikeArgs) {
        setSecurityType(8192);
        this.disLikeArgs = disLikeArgs;
    }
}
