/*
 * Holds a customer's login and security details as JSON that Gson binds through the PascalCase
 * keys in each @SerializedName. It carries the credential values (login, password, postal code,
 * and one or several security question answers) alongside lock state and two attempt counters.
 * Every field starts null, so keys absent from the JSON stay null. toString lists every field, the
 * credential fields included, one per line.
 */
package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerSecurity implements Serializable {
    /**
     * Gson reads this JSON number as a Long, and a missing key leaves null rather than 0.
     */
    @SerializedName("Id")
    private Long id = null;

    @SerializedName("Login")
    private String login = null;

    @SerializedName("Password")
    private String password = null;

    /**
     * Holds a single answer, while securityQuestionAnswers holds a list of question/answer pairs.
     * Both are kept and serialized independently.
     */
    @SerializedName("SecurityQuestionAnswer")
    private String securityQuestionAnswer = null;

    @SerializedName("PostalCode")
    private String postalCode = null;

    @SerializedName("SecurityQuestion")
    private SecurityQuestion securityQuestion = null;

    @SerializedName("LoginEmail")
    private String loginEmail = null;

    @SerializedName("SecurityQuestionAnswers")
    private List<TupleSecurityQuestionString> securityQuestionAnswers = null;

    /**
     * The Java name starts with a lowercase q, but the accessors are getQAAttemptNumber and
     * setQAAttemptNumber. The JSON key QAAttemptNumber is what Gson matches, exactly and
     * case-sensitively.
     */
    @SerializedName("QAAttemptNumber")
    private Integer qAAttemptNumber = null;

    /**
     * This flag is separate from Customer's own isLocked field, and this class keeps no link
     * between the two.
     */
    @SerializedName("IsLocked")
    private Boolean isLocked = null;

    /**
     * Boxed like the other counter, so null marks a missing key rather than zero attempts.
     */
    @SerializedName("AttemptNumber")
    private Integer attemptNumber = null;

    /**
     * Kept as the raw string from the JSON. No date parsing happens in this class, so any format
     * checks fall to callers.
     */
    @SerializedName("DateLocked")
    private String dateLocked = null;

    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    public Integer getAttemptNumber() {
        return attemptNumber;
    }

    public String getDateLocked() {
        return dateLocked;
    }

    public List<PropertyBag> getExtension() {
        return extension;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public String getLogin() {
        return login;
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    public String getPassword() {
        return password;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Integer getQAAttemptNumber() {
        return qAAttemptNumber;
    }

    public SecurityQuestion getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public List<TupleSecurityQuestionString> getSecurityQuestionAnswers() {
        return securityQuestionAnswers;
    }

    public void setAttemptNumber(Integer attemptNumber) {
        this.attemptNumber = attemptNumber;
    }

    public void setDateLocked(String dateLocked) {
        this.dateLocked = dateLocked;
    }

    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setQAAttemptNumber(Integer QAAttemptNumber) {
        this.qAAttemptNumber = QAAttemptNumber;
    }

    public void setSecurityQuestion(SecurityQuestion securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSecurityQuestionAnswer(String securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswers(List<TupleSecurityQuestionString> securityQuestionAnswers) {
        this.securityQuestionAnswers = securityQuestionAnswers;
    }

    @Override
    public String toString() {
        // Appends every field in declaration order, password and answers included, so anything
        // that logs this string logs those values too.
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerSecurity {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  login: ").append(login).append("\n");
        sb.append("  password: ").append(password).append("\n");
        sb.append("  securityQuestionAnswer: ").append(securityQuestionAnswer).append("\n");
        sb.append("  postalCode: ").append(postalCode).append("\n");
        sb.append("  securityQuestion: ").append(securityQuestion).append("\n");
        sb.append("  loginEmail: ").append(loginEmail).append("\n");
        sb.append("  securityQuestionAnswers: ").append(securityQuestionAnswers).append("\n");
        sb.append("  qAAttemptNumber: ").append(qAAttemptNumber).append("\n");
        sb.append("  isLocked: ").append(isLocked).append("\n");
        sb.append("  attemptNumber: ").append(attemptNumber).append("\n");
        sb.append("  dateLocked: ").append(dateLocked).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
