/*
 * Wraps a response whose "data" key is read as text. A missing key leaves it null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class DataResponse {

    @SerializedName("data")
    public String data;
}
