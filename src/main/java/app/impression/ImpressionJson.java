package app.impression;

import android.util.JsonReader;

import java.io.IOException;

/** Reads a stored impression: {"campaignId": "...", "impressionTimestampMillis": 123}. */
public final class ImpressionJson {
    /** Parses one value from a JsonReader. */
    public interface JsonParseCallback extends j3.JsonConverter {
    }

    /** A campaign shown at a time; missing names leave null and 0. */
    public record Impression(String campaignId, long impressionTimestampMillis) {
    }

    private ImpressionJson() {
    }

    /** Reads one impression object; unknown names are skipped. */
    public static Impression read(JsonReader reader) throws IOException {
        String campaignId = null;
        long timestampMillis = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "campaignId":
                    campaignId = reader.nextString();
                    break;
                case "impressionTimestampMillis":
                    timestampMillis = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Impression(campaignId, timestampMillis);
    }
}
