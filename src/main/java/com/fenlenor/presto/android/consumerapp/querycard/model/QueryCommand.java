/*
 * A command record with an id, command text, response text and AdditionalParams, which Gson reads
 * and writes through lowercase keys, plus a multi-line toString. No field carries @Expose, so a
 * Gson instance set to require it skips all of them.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains the properties of the QueryCommand extracted from JSON response.
 */
public class QueryCommand {

    /**
     * An explicit null initial value, which matches the default; a missing "id" key leaves it
     * null.
     */
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("command")
    private String command;
    @SerializedName("response")
    private String response;
    @SerializedName("additionalParams")
    private AdditionalParams additionalParams = null;

    /**
     * @return
     *     The additionalParams
     **/
    public AdditionalParams getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(AdditionalParams additionalParams) {
        this.additionalParams = additionalParams;
    }

    /**
     * @return
     *     The command
     **/
    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * @return
     *     The id
     **/
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return
     *     The response
     **/
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }


    /**
     * Each field is appended through StringBuilder.append(Object), so a null prints as "null" and
     * additionalParams prints through its own toString. For example, id 7 and command "x" with the
     * rest unset give the lines "  id: 7", "  command: x", "  response: null" and "
     * additionalParams: null".
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class QueryCommand {\n");

        sb.append("  id: ").append(id).append("\n");
        sb.append("  command: ").append(command).append("\n");
        sb.append("  response: ").append(response).append("\n");
        sb.append("  additionalParams: ").append(additionalParams).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
