/*
 * Carries the track length and the position as the unparsed strings the renderer reported. Callers
 * convert them, for example with TimeUtil.parseTime, which turns "00:01:05" into 65. Info takes
 * total time before progress, so swapped arguments still compile.
 */
package model;

/** A renderer's position and track length, as UPnP time strings ("HH:MM:SS"). */
public class ProgressResponse extends Response<ProgressResponse.Info> {
    public ProgressResponse(Info data) {
        super(data);
    }

    public static class Info {
        private final String totalTime;
        private final String progress;

        public Info(String totalTime, String progress) {
            this.totalTime = totalTime;
            this.progress = progress;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getProgress() {
            return progress;
        }
    }
}
