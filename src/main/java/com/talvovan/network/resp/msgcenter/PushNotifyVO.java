/*
 * Holds one notification entry: a nickname and photo, a subject image and content, reployName and
 * reployComment, createrTime, outId and a video cover address. Every field has a plain getter and
 * setter that do no validation. Strings stay null and the two longs stay 0 until set.
 */
package com.talvovan.network.resp.msgcenter;

public class PushNotifyVO {
    private String nickName;//	讨论点赞是由那个用户的昵称
    private String userPhoto;//	头像
    private String subjectImage;//	讨论点赞的图片
    private String subjectContent;//	讨论点赞的内容
    private String reployName;//	回复点赞是由那个用户的昵称
    private String reployComment;//回复点赞的内容
    /**
     * This is a bare long, so the class enforces no unit or time zone. Producers and readers must
     * agree on one.
     */
    private long createrTime;//	时间
    /**
     * As a primitive, this field defaults to 0, so an entry whose outId was never set cannot be
     * told apart from one set to 0.
     */
    private long outId;//	主题id
    private String videoPicUrl;//视频封面图片地址

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public void setSubjectImage(String subjectImage) {
        this.subjectImage = subjectImage;
    }

    public String getSubjectContent() {
        return subjectContent;
    }

    public void setSubjectContent(String subjectContent) {
        this.subjectContent = subjectContent;
    }

    public String getReployName() {
        return reployName;
    }

    public void setReployName(String reployName) {
        this.reployName = reployName;
    }

    public String getReployComment() {
        return reployComment;
    }

    public void setReployComment(String reployComment) {
        this.reployComment = reployComment;
    }

    public long getCreaterTime() {
        return createrTime;
    }

    public void setCreaterTime(long createrTime) {
        this.createrTime = createrTime;
    }

    public long getOutId() {
        return outId;
    }

    public void setOutId(long outId) {
        this.outId = outId;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

}
