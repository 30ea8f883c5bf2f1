package com.fenlenor.presto.android.consumerapp.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the JVM-derived one and breaks
 * earlier serialized copies. Java serialization also needs the ServiceProvider and PropertyBag
 * instances here to be Serializable.
 */
public class Newsletter implements Serializable {
    @SerializedName("Id")
    private String id = null;

    @SerializedName("Title")
    private String title = null;

    @SerializedName("Content")
    private String content = null;

    /**
     * languageCode is free text. Nothing here checks it against a set of known codes.
     */
    @SerializedName("LanguageCode")
    private String languageCode = null;

    @SerializedName("Category")
    private String category = null;

    public enum TypeEnum { NewsletterForAnonymous, NewsletterForCustomers  }
    /**
     * If the JSON holds a value matching neither constant, Gson leaves type null rather than
     * failing. Callers switching on it must handle null.
     */
    @SerializedName("Type")
    private TypeEnum type = null;

    @SerializedName("ServiceProvider")
    private ServiceProvider serviceProvider = null;

    /**
     * An absent key leaves this list null, not empty, so iterate only after a null check.
     */
    @SerializedName("Extension")
    private List<PropertyBag> extension = null;

    /**
     * Get category
     * @return category
     **/
    public String getCategory() {
        return category;
    }

    /**
     * Get content
     * @return content
     **/
    public String getContent() {
        return content;
    }

    /**
     * Get extension
     * @return extension
     **/
    public List<PropertyBag> getExtension() {
        return extension;
    }

    /**
     * Get id
     * @return id
     **/
    public String getId() {
        return id;
    }

    /**
     * Get languageCode
     * @return languageCode
     **/
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Get serviceProvider
     * @return serviceProvider
     **/
    public ServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    /**
     * Get title
     * @return title
     **/
    public String getTitle() {
        return title;
    }

    /**
     * Get type
     * @return type
     **/
    public TypeEnum getType() {
        return type;
    }

    /**
     * Set category
     * @param category category
     **/
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Set content
     * @param content content
     **/
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Set extension
     * @param extension extension
     **/
    public void setExtension(List<PropertyBag> extension) {
        this.extension = extension;
    }

    /**
     * Set id
     * @param id id
     **/
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set languageCode
     * @param languageCode languageCode
     **/
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Set serviceProvider
     * @param serviceProvider serviceProvider
     **/
    public void setServiceProvider(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Set title
     * @param title title
     **/
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set type
     * @param type type
     **/
    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * The whole content string is included, so the output grows with the newsletter body.
     */
    @Override
    public String toString()  {
        StringBuffer sb = new StringBuffer();
        sb.append("class Newsletter {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  title: ").append(title).append("\n");
        sb.append("  content: ").append(content).append("\n");
        sb.append("  languageCode: ").append(languageCode).append("\n");
        sb.append("  category: ").append(category).append("\n");
        sb.append("  type: ").append(type).append("\n");
        sb.append("  serviceProvider: ").append(serviceProvider).append("\n");
        sb.append("  extension: ").append(extension).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
