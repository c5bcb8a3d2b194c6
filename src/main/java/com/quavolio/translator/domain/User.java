/*
 * Holds the account data the API returns, each field filled by Gson from the JSON key named in its
 * @SerializedName; Storage.saveUser writes it back out with the same keys and Storage.getUser
 * reads it. Every field is a String or boxed type, so a key missing from the JSON leaves null
 * instead of 0 or false. Gson sets fields directly by reflection, so the setters serve only code
 * that builds or edits a User itself.
 */
package com.quavolio.translator.domain;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Long rather than Integer, so ids above the int range parse instead of making Gson throw.
     */
    @SerializedName("user_id")
    private Long userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("leo_pic_url")
    private String leoPicUrl;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("avatar_mini")
    private String avatarMini;

    @SerializedName("fullname")
    private String fullName;

    /**
     * The annotation value, not the field name, is the JSON key, so renaming firstName is harmless
     * while changing "fname" breaks parsing and makes users saved earlier read back without this
     * value.
     */
    @SerializedName("fname")
    private String firstName;

    @SerializedName("sname")
    private String surName;

    /**
     * Callers must null-check before unboxing; for example int a = user.getAge() throws
     * NullPointerException when the reply had no age key.
     */
    @SerializedName("age")
    private Integer age;

    @SerializedName("address")
    private String address;

    /**
     * Kept as the raw integer sent by the server; this class gives its values no meaning.
     */
    @SerializedName("sex")
    private Integer sex;

    /**
     * Dates here, like createAt and premiumUntil, stay as the server's strings and are never
     * parsed in this class.
     */
    @SerializedName("birth")
    private String birth;

    /**
     * Unlike the other snake_case keys this one is camelCase; Gson matches keys case-sensitively,
     * so "langlevel" or "lang_level" would leave it null.
     */
    @SerializedName("langLevel")
    private Integer langLevel;

    @SerializedName("daily_hours")
    private Integer dailyHours;

    @SerializedName("create_at")
    private String createAt;

    /**
     * is_gold maps to gold, read through getGold; as a Boolean it may be null, so if
     * (user.getGold()) throws when the key was absent.
     */
    @SerializedName("is_gold")
    private Boolean gold;

    @SerializedName("premium_type")
    private Integer premiumType;

    @SerializedName("premium_until")
    private String premiumUntil;

    @SerializedName("xp_level")
    private Integer xpLevel;

    @SerializedName("xp_title")
    private String xpTitle;

    /**
     * Stored as sent; nothing here keeps xpMinPoints ≤ xpPoints ≤ xpMaxPoints or computes a level
     * from them.
     */
    @SerializedName("xp_points")
    private Integer xpPoints;

    @SerializedName("xp_min_points")
    private Integer xpMinPoints;

    @SerializedName("xp_max_points")
    private Integer xpMaxPoints;

    /**
     * Taken from the server as its own key, not derived from hungryPoints and hungryMaxPoints, so
     * it agrees with them only if the server makes it so.
     */
    @SerializedName("hungry_pct")
    private Integer hungryPct;

    @SerializedName("hungry_points")
    private Integer hungryPoints;

    @SerializedName("hungry_max_points")
    private Integer hungryMaxPoints;

    @SerializedName("meatballs")
    private Integer meatballs;

    /**
     * words_cnt maps to wordsCount; wordsKnown is a separate count with no check against it.
     */
    @SerializedName("words_cnt")
    private Integer wordsCount;

    @SerializedName("words_known")
    private Integer wordsKnown;

    /**
     * Included in the JSON that Storage.saveUser writes whenever it is non-null, as is every other
     * field.
     */
    @SerializedName("autologin_key")
    private String autoLoginKey;

    @SerializedName("lang_native")
    private String langNative;

    @SerializedName("lang_interface")
    private String langInterface;

    @SerializedName("port_version")
    private String portVersion;

    @SerializedName("refcode")
    private String refcode;

    @SerializedName("email")
    private String email;

    /**
     * Gson writes this field too when the user is saved; Quavolio.login sends the password as its
     * own form field, not through this object.
     */
    @SerializedName("password")
    private String password;

    public String getLangInterface() {
        return langInterface;
    }

    public void setLangInterface(String langInterface) {
        this.langInterface = langInterface;
    }

    public String getLangNative() {
        return langNative;
    }

    public void setLangNative(String langNative) {
        this.langNative = langNative;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLeoPicUrl() {
        return leoPicUrl;
    }

    public void setLeoPicUrl(String leoPicUrl) {
        this.leoPicUrl = leoPicUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarMini() {
        return avatarMini;
    }

    public void setAvatarMini(String avatarMini) {
        this.avatarMini = avatarMini;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public Integer getLangLevel() {
        return langLevel;
    }

    public void setLangLevel(Integer langLevel) {
        this.langLevel = langLevel;
    }

    public Integer getDailyHours() {
        return dailyHours;
    }

    public void setDailyHours(Integer dailyHours) {
        this.dailyHours = dailyHours;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Returns the Boolean as stored, possibly null; Boolean.TRUE.equals(getGold()) tests it
     * without unboxing.
     */
    public Boolean getGold() {
        return gold;
    }

    public void setGold(Boolean gold) {
        this.gold = gold;
    }

    public Integer getPremiumType() {
        return premiumType;
    }

    public void setPremiumType(Integer premiumType) {
        this.premiumType = premiumType;
    }

    public String getPremiumUntil() {
        return premiumUntil;
    }

    public void setPremiumUntil(String premiumUntil) {
        this.premiumUntil = premiumUntil;
    }

    public Integer getXpLevel() {
        return xpLevel;
    }

    public void setXpLevel(Integer xpLevel) {
        this.xpLevel = xpLevel;
    }

    public String getXpTitle() {
        return xpTitle;
    }

    public void setXpTitle(String xpTitle) {
        this.xpTitle = xpTitle;
    }

    public Integer getXpPoints() {
        return xpPoints;
    }

    public void setXpPoints(Integer xpPoints) {
        this.xpPoints = xpPoints;
    }

    public Integer getXpMinPoints() {
        return xpMinPoints;
    }

    public void setXpMinPoints(Integer xpMinPoints) {
        this.xpMinPoints = xpMinPoints;
    }

    public Integer getXpMaxPoints() {
        return xpMaxPoints;
    }

    public void setXpMaxPoints(Integer xpMaxPoints) {
        this.xpMaxPoints = xpMaxPoints;
    }

    public Integer getHungryPct() {
        return hungryPct;
    }

    public void setHungryPct(Integer hungryPct) {
        this.hungryPct = hungryPct;
    }

    public Integer getHungryPoints() {
        return hungryPoints;
    }

    public void setHungryPoints(Integer hungryPoints) {
        this.hungryPoints = hungryPoints;
    }

    public Integer getHungryMaxPoints() {
        return hungryMaxPoints;
    }

    public void setHungryMaxPoints(Integer hungryMaxPoints) {
        this.hungryMaxPoints = hungryMaxPoints;
    }

    public Integer getMeatballs() {
        return meatballs;
    }

    public void setMeatballs(Integer meatballs) {
        this.meatballs = meatballs;
    }

    public Integer getWordsCount() {
        return wordsCount;
    }

    public void setWordsCount(Integer wordsCount) {
        this.wordsCount = wordsCount;
    }

    public Integer getWordsKnown() {
        return wordsKnown;
    }

    public void setWordsKnown(Integer wordsKnown) {
        this.wordsKnown = wordsKnown;
    }

    public String getAutoLoginKey() {
        return autoLoginKey;
    }

    public void setAutoLoginKey(String autoLoginKey) {
        this.autoLoginKey = autoLoginKey;
    }

    public String getPortVersion() {
        return portVersion;
    }

    public void setPortVersion(String portVersion) {
        this.portVersion = portVersion;
    }

    public String getRefcode() {
        return refcode;
    }

    public void setRefcode(String refcode) {
        this.refcode = refcode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
