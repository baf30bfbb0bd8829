/*
 * A static, stateless text builder. Each summary line is a formatted resource string followed by a
 * newline, and the result is trimmed once at the end.
 */
package utils;

import android.content.Context;

import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.data.models.CprRecord;

import java.util.List;

/** Text of a saved record, shown in its details dialog and drawn into its exported image. */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The start, end and duration of the record, its age and gender when given, then one line per
     * logged message with its time.
     */
    public static String describeRecord(Context context, CprRecord record) {
        StringBuilder text = new StringBuilder();
        text.append(context.getString(R.string.record_summary_start, record.getStartTime())).append('\n');
        text.append(context.getString(R.string.record_summary_end, record.getEndTime())).append('\n');
        text.append(context.getString(R.string.record_summary_duration, record.getDurationTime())).append('\n');
        // Only null skips the age or gender line; an empty string still prints its line.
        if (record.getAge() != null) {
            text.append(context.getString(R.string.record_summary_age, record.getAge())).append('\n');
        }
        if (record.getGender() != null) {
            text.append(context.getString(R.string.record_summary_gender, record.getGender())).append('\n');
        }
        // Any message list, even an empty one, adds a blank separator line; the final trim removes
        // it when no message follows.
        List<CprMessage> messages = record.getCprMessages();
        if (messages != null) {
            text.append('\n');
            for (CprMessage message : messages) {
                // Null entries are skipped, so they leave no line.
                if (message != null) {
                    // Each line is the time, two spaces, then the message text.
                    text.append(message.getTime()).append("  ").append(message.getMessage()).append('\n');
                }
            }
        }
        // trim drops the trailing newline and any blank line left after the summary.
        return text.toString().trim();
    }
}
