/*
 * Pairs one ChannelMediaInfo with one MediaProfile, the two objects found under the JSON keys
 * mediaInfo and mediaProfile of a media list entry. Both start null. Chaining methods and setters
 * store the given references, and equals, hashCode and toString each delegate to the two parts.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.channelinfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Channelmedia implements Serializable
{

    @SerializedName("mediaInfo")
    private ChannelMediaInfo mediaInfo = null;
    @SerializedName("mediaProfile")
    private MediaProfile mediaProfile = null;


    /**
     * Indents every line after the first by four spaces. MediaProfile's multi-line toString output
     * therefore nests under its label, while ChannelMediaInfo's single-line output is unchanged.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Channelmedia channelmedia = (Channelmedia) o;
        // Equality delegates to each part's own equals, so two wrappers around distinct but
        // field-equal parts count as equal.
        return Objects.equals(this.mediaInfo, channelmedia.mediaInfo) &&
                Objects.equals(this.mediaProfile, channelmedia.mediaProfile);
    }

    /**
     *
     * @param mediaInfo
     * The mediaInfo
     */
    public Channelmedia getChannelMedia(ChannelMediaInfo mediaInfo)
    {
        // Keeps the passed reference itself, so later changes to that info object show through
        // this wrapper and its hashCode.
        this.mediaInfo = mediaInfo;
        return this;
    }

    /**
     *
     * @param mediaProfile
     * The mediaProfile
     */
    public Channelmedia getChannelmedia(MediaProfile mediaProfile)
    {
        this.mediaProfile = mediaProfile;
        return this;
    }

    /**
     *
     * @return
     * The mediaInfo
     */
    public ChannelMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     *
     * @param mediaInfo
     * The mediaInfo
     */
    public void setMediaInfo(ChannelMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /**
     *
     * @return
     * The mediaProfile
     */
    public MediaProfile getMediaProfile() {
        return mediaProfile;
    }

    /**
     *
     * @param mediaProfile
     * The mediaProfile
     */
    public void setMediaProfile(MediaProfile mediaProfile) {
        this.mediaProfile = mediaProfile;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaInfo, mediaProfile);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Channelmedia {\n");

        sb.append("    mediaInfo: ").append(toIndentedString(mediaInfo)).append("\n");
        sb.append("    mediaProfile: ").append(toIndentedString(mediaProfile)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
