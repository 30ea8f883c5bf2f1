/*
 * One entry in PendingTripResponse's topUpCommands list, read by Gson: a command string, a
 * response of any JSON shape, an integer id and an AdditionalParams object.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopUpCommand {
    @SerializedName("command")
    @Expose
    private String command;

    /**
     * Typed Object, so Gson keeps the response in whatever form arrives, such as a string, map or
     * list.
     */
    @SerializedName("response")
    @Expose
    private Object response;


    /**
     * Integer wrapper, so a missing id stays null rather than reading as 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("additionalParams")
    @Expose
    private AdditionalParams additionalParams;


    public AdditionalParams getAdditionalParams() {
        return additionalParams;
    }

    public String getCommand() {
        return command;
    }

    public Integer getId() {
        return id;
    }

    public Object getResponse() {
        return response;
    }

    public void setAdditionalParams(AdditionalParams additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
