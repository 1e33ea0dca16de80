/*
 * Holds one record of mostly order-related values as plain mutable fields with a getter and setter
 * for each, plus three nested holder types: CBean, UBean and ItemBean. No method computes,
 * validates or converts anything. Every getter returns the stored field as is, and every setter
 * overwrites it, so the fields are the only state and calls can come in any order. Several values
 * exist twice under camel-case and underscore names (giveAmount/give_amount,
 * orderAmount/order_amount, faceVal/face_val, orderNo/order_no). Each pair is two separate fields
 * that never sync with each other.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.util.List;

/**
 * Fields given "" at declaration never read as null until a setter stores null. Every other
 * reference field starts as null, numbers start at 0 or 0.0, and commentStatus starts false. There
 * is no toString override here, so printing an instance gives Object's default class-and-hash
 * form, unlike the three nested types.
 */
public class MyOrderBean {
    /**
     * giveAmount and give_amount are independent. After setGiveAmount("5"), getGive_amount() still
     * returns "" until setGive_amount is also called, so code reading one name does not see a
     * value written under the other.
     */
    private String giveAmount="";
    private String give_amount="";

    public String getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(String giveAmount) {
        this.giveAmount = giveAmount;
    }

    public String getGive_amount() {
        return give_amount;
    }

    public void setGive_amount(String give_amount) {
        this.give_amount = give_amount;
    }

    /**
     * The explicit false matches the primitive default. Its getter uses the is-prefix form for
     * booleans, so it is isCommentStatus rather than getCommentStatus.
     */
    private boolean commentStatus=false;

    public boolean isCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(boolean commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * order_amount is separate from orderAmount, declared further down. Both start as "", and
     * writing one leaves the other unchanged.
     */
    private String order_amount="";

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    /**
     * Among the fields declared from here through tags, only status, orderType and orderAmount
     * have an initializer. The rest read null for references and 0 or 0.0 for numbers until set.
     */
    private int cardId;
    private String addtime;
    private long id;
    private int userId;
    private String status="";
    /**
     * The Object-typed fields (bankId, fileUrl, processTime, remark, channel, curRate, fileRemark,
     * typeJson, completeTime, nairaRate, dollerAmount) accept any value and hand it back untyped.
     * Callers must check with instanceof before casting, or a wrong cast throws
     * ClassCastException; a fresh instance returns null for all of them.
     */
    private Object bankId;
    /**
     * c is null until setC is called, so getC().getTitle() on a fresh instance throws
     * NullPointerException.
     */
    private CBean c;
    private String cardImg;
    private String currency;
    private Object fileUrl;
    private String orderNo;
    /**
     * giveRate and outRate are doubles defaulting to 0.0. This class never combines them with any
     * amount field.
     */
    private double giveRate;
    private double outRate;
    private Object processTime;
    private Object remark;
    private int companyCardId;
    /**
     * The accessors for cType are spelled getCType and setCType, with a capital C.
     */
    private String cType;
    private String sellChannel;
    private Object channel;
    private String cardJson;
    private String resource;
    private Object curRate;
    private Object fileRemark;
    private String type;
    private String vipLevel;
    private Object typeJson;
    private String title;
    private String orderImg;
    private String isDelete;
    private int companyId;
    private Object completeTime;
    private double award;
    private String orderType="";

    private int companyUserId;
    private String faceVal;
    /**
     * This nairaRate is an Object. It is unrelated to the double nairaRate inside CBean, and
     * setting one does not affect the other.
     */
    private Object nairaRate;
    private Object dollerAmount;
    /**
     * outAmount is numeric, but orderAmount beside it is a String. Arithmetic on orderAmount needs
     * parsing, and Double.parseDouble on its default "" throws NumberFormatException.
     */
    private double outAmount;
    private String orderAmount="";
    private String tags;
    /**
     * setItem stores the list reference it is given without copying it, and getItem returns that
     * same list. Changes made through either side are therefore shared, and the value is null
     * until set.
     */
    private List<ItemBean> item;
    /**
     * face_val starts as "" while faceVal starts as null. Both hold text, but they are distinct
     * fields.
     */
    private String face_val="";

    /**
     * u is null until setU is called.
     */
    private UBean u;

    public String getFace_val() {
        return face_val;
    }

    public void setFace_val(String face_val) {
        this.face_val = face_val;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Unlike the other underscore-named fields, order_no has no "" initializer, so getOrder_no()
     * returns null until it is set. Declaring it after its accessors makes no difference in Java.
     */
    private String order_no;

    /**
     * Starts as "", so getOrderType() never returns null unless null is set explicitly.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the stored double directly; no conversion is done from orderAmount or order_amount.
     */
    public double getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(double outAmount) {
        this.outAmount = outAmount;
    }

    public Object getFileRemark() {
        return fileRemark;
    }

    public void setFileRemark(Object fileRemark) {
        this.fileRemark = fileRemark;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public void setOrderImg(String orderImg) {
        this.orderImg = orderImg;
    }

    public String getSellChannel() {
        return sellChannel;
    }

    public void setSellChannel(String sellChannel) {
        this.sellChannel = sellChannel;
    }

    public Object getChannel() {
        return channel;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public double getGiveRate() {
        return giveRate;
    }

    public void setGiveRate(double giveRate) {
        this.giveRate = giveRate;
    }

    public double getOutRate() {
        return outRate;
    }

    public void setOutRate(double outRate) {
        this.outRate = outRate;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getProcessTime() {
        return processTime;
    }

    public void setProcessTime(Object processTime) {
        this.processTime = processTime;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public double getAward() {
        return award;
    }

    public void setAward(double award) {
        this.award = award;
    }

    /**
     * Returns the String form and never reflects outAmount or order_amount.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Object getDollerAmount() {
        return dollerAmount;
    }

    public void setDollerAmount(Object dollerAmount) {
        this.dollerAmount = dollerAmount;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Object getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Object fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * The outer id is a long while every nested type uses int for id. Assigning getId() to an int
     * needs an explicit cast that drops the high bits for values above Integer.MAX_VALUE.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getCurRate() {
        return curRate;
    }

    public void setCurRate(Object curRate) {
        this.curRate = curRate;
    }

    /**
     * Returns the stored CBean itself, so setters called on the result change the object this
     * instance holds.
     */
    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    /**
     * orderNo and order_no are independent fields, and both start null.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCardJson() {
        return cardJson;
    }

    public void setCardJson(String cardJson) {
        this.cardJson = cardJson;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getCType() {
        return cType;
    }

    public void setCType(String cType) {
        this.cType = cType;
    }

    public int getCompanyUserId() {
        return companyUserId;
    }

    public void setCompanyUserId(int companyUserId) {
        this.companyUserId = companyUserId;
    }

    /**
     * isDelete is a String, not a boolean, so checks on it compare text.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * faceVal starts null here, while face_val starts as "".
     */
    public String getFaceVal() {
        return faceVal;
    }

    public void setFaceVal(String faceVal) {
        this.faceVal = faceVal;
    }

    public Object getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Object completeTime) {
        this.completeTime = completeTime;
    }


    public Object getTypeJson() {
        return typeJson;
    }

    public void setTypeJson(Object typeJson) {
        this.typeJson = typeJson;
    }

    public Object getNairaRate() {
        return nairaRate;
    }

    public void setNairaRate(Object nairaRate) {
        this.nairaRate = nairaRate;
    }




    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Object getBankId() {
        return bankId;
    }

    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }

    /**
     * The outer companyId is an int, while UBean's companyId is an Object.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public UBean getU() {
        return u;
    }

    public void setU(UBean u) {
        this.u = u;
    }

    /**
     * addtime is a String here, a long in CBean and an Object in UBean. Moving the value between
     * them needs an explicit conversion.
     */
    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getCompanyCardId() {
        return companyCardId;
    }

    public void setCompanyCardId(int companyCardId) {
        this.companyCardId = companyCardId;
    }


    /**
     * status starts as "", so calling String methods on it for a fresh instance does not throw.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null until setItem has been called.
     */
    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * A static nested holder, so it can be created without an outer instance and holds no
     * reference to one.
     */
    public static class CBean {
        private int score;
        /**
         * A long, so it reads 0 until set.
         */
        private long addtime;
        private String icon;
        private int id;
        /**
         * A double here, defaulting to 0.0; it is distinct from the outer Object field of the same
         * name.
         */
        private double nairaRate;
        private String title;
        private String type;
        /**
         * Unlike the outer status, this one has no initializer and starts null.
         */
        private String status;
        private String tags;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getNairaRate() {
            return nairaRate;
        }

        public void setNairaRate(double nairaRate) {
            this.nairaRate = nairaRate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, and null values print as the text null.
            // With only score=3 and title="A" set, the result is CBean{score=3, addtime=0,
            // icon='null', id=0, nairaRate=0.0, title='A', type='null', status='null',
            // tags='null'}.
            return "CBean{" +
                    "score=" + score +
                    ", addtime=" + addtime +
                    ", icon='" + icon + '\'' +
                    ", id=" + id +
                    ", nairaRate=" + nairaRate +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    ", tags='" + tags + '\'' +
                    '}';
        }
    }

    /**
     * A static nested holder whose fields are mostly Object-typed. Only gender, enabled, number,
     * nickname, headImg, status and username are Strings, and orderNum, good, id and goodNum are
     * ints.
     */
    public static class UBean {
        private Object role;
        private String gender;
        private Object greetImg;
        private Object totalAmountFaker;
        /**
         * orderNum is an int defaulting to 0, while orderNumFaker beside it is an Object
         * defaulting to null. The two are not kept in step.
         */
        private int orderNum;
        private Object source;
        private Object addip;
        private int good;
        private String enabled;
        private Object logip;
        private String number;
        /**
         * password is an Object and is included in this class's toString output.
         */
        private Object password;
        private Object orderNumFaker;
        private Object identity;
        private Object prop;
        private Object adapterTime;
        private String nickname;
        private int id;
        private int goodNum;
        private Object quitRemark;
        private String headImg;
        private Object adapterNum;
        private Object inductionTime;
        private Object greet;
        private Object quitTime;
        private Object realName;
        private Object totalAmount;
        /**
         * An Object here, not the int used by the outer companyId.
         */
        private Object companyId;
        private Object addtime;
        private Object logtime;
        private String status;
        private String username;

        @Override
        public String toString() {
            // Lists every field in declaration order, including password. String fields are
            // single-quoted, while Object and int fields are printed unquoted through string
            // concatenation, so an unset Object field appears as null and an unset String field as
            // 'null'.
            return "UBean{" +
                    "role=" + role +
                    ", gender='" + gender + '\'' +
                    ", greetImg=" + greetImg +
                    ", totalAmountFaker=" + totalAmountFaker +
                    ", orderNum=" + orderNum +
                    ", source=" + source +
                    ", addip=" + addip +
                    ", good=" + good +
                    ", enabled='" + enabled + '\'' +
                    ", logip=" + logip +
                    ", number='" + number + '\'' +
                    ", password=" + password +
                    ", orderNumFaker=" + orderNumFaker +
                    ", identity=" + identity +
                    ", prop=" + prop +
                    ", adapterTime=" + adapterTime +
                    ", nickname='" + nickname + '\'' +
                    ", id=" + id +
                    ", goodNum=" + goodNum +
                    ", quitRemark=" + quitRemark +
                    ", headImg='" + headImg + '\'' +
                    ", adapterNum=" + adapterNum +
                    ", inductionTime=" + inductionTime +
                    ", greet=" + greet +
                    ", quitTime=" + quitTime +
                    ", realName=" + realName +
                    ", totalAmount=" + totalAmount +
                    ", companyId=" + companyId +
                    ", addtime=" + addtime +
                    ", logtime=" + logtime +
                    ", status='" + status + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }

        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public Object getGreetImg() {
            return greetImg;
        }

        public void setGreetImg(Object greetImg) {
            this.greetImg = greetImg;
        }

        public Object getTotalAmountFaker() {
            return totalAmountFaker;
        }

        public void setTotalAmountFaker(Object totalAmountFaker) {
            this.totalAmountFaker = totalAmountFaker;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getAddip() {
            return addip;
        }

        public void setAddip(Object addip) {
            this.addip = addip;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public Object getLogip() {
            return logip;
        }

        public void setLogip(Object logip) {
            this.logip = logip;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Returns whatever was stored, with no conversion, and null until set.
         */
        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getOrderNumFaker() {
            return orderNumFaker;
        }

        public void setOrderNumFaker(Object orderNumFaker) {
            this.orderNumFaker = orderNumFaker;
        }

        public Object getIdentity() {
            return identity;
        }

        public void setIdentity(Object identity) {
            this.identity = identity;
        }

        public Object getProp() {
            return prop;
        }

        public void setProp(Object prop) {
            this.prop = prop;
        }

        public Object getAdapterTime() {
            return adapterTime;
        }

        public void setAdapterTime(Object adapterTime) {
            this.adapterTime = adapterTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * An int id, unrelated to the outer long id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(int goodNum) {
            this.goodNum = goodNum;
        }

        public Object getQuitRemark() {
            return quitRemark;
        }

        public void setQuitRemark(Object quitRemark) {
            this.quitRemark = quitRemark;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public Object getAdapterNum() {
            return adapterNum;
        }

        public void setAdapterNum(Object adapterNum) {
            this.adapterNum = adapterNum;
        }

        public Object getInductionTime() {
            return inductionTime;
        }

        public void setInductionTime(Object inductionTime) {
            this.inductionTime = inductionTime;
        }

        public Object getGreet() {
            return greet;
        }

        public void setGreet(Object greet) {
            this.greet = greet;
        }

        public Object getQuitTime() {
            return quitTime;
        }

        public void setQuitTime(Object quitTime) {
            this.quitTime = quitTime;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Object totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        /**
         * An Object, so the stored value keeps whatever runtime type the setter received.
         */
        public Object getAddtime() {
            return addtime;
        }

        public void setAddtime(Object addtime) {
            this.addtime = addtime;
        }

        public Object getLogtime() {
            return logtime;
        }

        public void setLogtime(Object logtime) {
            this.logtime = logtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Static nested holder for one entry of the outer item list. Nothing in this class links
     * orderId to the outer id.
     */
    public static class ItemBean {
        private String valid;
        /**
         * An int, so an outer long id above Integer.MAX_VALUE cannot be stored here without
         * narrowing.
         */
        private int orderId;
        private String cardImg;
        /**
         * An Object here, while the outer faceVal is a String.
         */
        private Object faceVal;
        private int id;
        private Object cardNo;
        private String status;

        @Override
        public String toString() {
            // With only valid="1" and id=2 set, the result is ItemBean{valid='1', orderId=0,
            // cardImg='null', faceVal=null, id=2, cardNo=null, status='null'}. faceVal and cardNo
            // are unquoted because they are Object fields.
            return "ItemBean{" +
                    "valid='" + valid + '\'' +
                    ", orderId=" + orderId +
                    ", cardImg='" + cardImg + '\'' +
                    ", faceVal=" + faceVal +
                    ", id=" + id +
                    ", cardNo=" + cardNo +
                    ", status='" + status + '\'' +
                    '}';
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getCardImg() {
            return cardImg;
        }

        public void setCardImg(String cardImg) {
            this.cardImg = cardImg;
        }

        public Object getFaceVal() {
            return faceVal;
        }

        public void setFaceVal(Object faceVal) {
            this.faceVal = faceVal;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored Object untyped, so callers cast it themselves.
         */
        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * Returns null until setStatus is called, unlike the outer status, which starts as "".
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
