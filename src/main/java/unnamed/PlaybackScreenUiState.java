/*
 * Immutable value holding what the playback screen shows: now-playing info, display metadata, an
 * optional sleep timer, a flag for showing now-playing, and optional station details. equals,
 * hashCode and toString all work field by field over these five.
 */
package unnamed;

import com.sydavio.aerial.data.RegistryStation;
import com.sydavio.aerial.data.SleepTimerState;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackScreenUiState {
    public final NowPlayingInfo playback;
    public final MediaMetadata display;
    public final SleepTimerState sleepTimer;
    public final boolean showNowPlaying;
    public final RegistryStation stationDetails;

    public PlaybackScreenUiState(NowPlayingInfo playback, MediaMetadata display, SleepTimerState sleepTimer, boolean showNowPlaying, RegistryStation stationDetails) {
        // playback and display are required and a null throws here; sleepTimer and
        // stationDetails may be null.
        playback.getClass();
        display.getClass();
        this.playback = playback;
        this.display = display;
        this.sleepTimer = sleepTimer;
        this.showNowPlaying = showNowPlaying;
        this.stationDetails = stationDetails;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance short-circuits to true; otherwise all five fields must match, the nullable
        // ones through Intrinsics.areEqual, so two nulls count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackScreenUiState)) {
            return false;
        }
        PlaybackScreenUiState playbackScreenUiState = (PlaybackScreenUiState) other;
        if (!Intrinsics.areEqual(this.playback, playbackScreenUiState.playback) || !Intrinsics.areEqual(this.display, playbackScreenUiState.display) || !Intrinsics.areEqual(this.sleepTimer, playbackScreenUiState.sleepTimer) || this.showNowPlaying != playbackScreenUiState.showNowPlaying || !Intrinsics.areEqual(this.stationDetails, playbackScreenUiState.stationDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order is playback, display, sleepTimer (null counts as 0), showNowPlaying through
        // Boolean.hashCode, then stationDetails (null counts as 0).
        int hash = this.playback.hashCode();
        // hash2 already carries the trailing *31, so the sleepTimer part is added to it directly.
        // Example: playback hash 1, display hash 2, no timer, showNowPlaying false
        // (Boolean.hashCode gives 1237) and no details give hash2 = (1*31+2)*31 = 1023. combined
        // is then ((1023+0)*31+1237)*31 = 1021450, and that is the result.
        int hash2 = ((hash * 31) + this.display.hashCode()) * 31;
        SleepTimerState sleepTimerState = this.sleepTimer;
        if (sleepTimerState == null) {
            // The hash variable is reused here, since playback's hash is already folded into
            // hash2.
            hash = 0;
        } else {
            hash = sleepTimerState.hashCode();
        }
        int combined = ((hash2 + hash) * 31 + Boolean.hashCode(this.showNowPlaying)) * 31;
        RegistryStation details = this.stationDetails;
        return combined + (details == null ? 0 : details.hashCode());
    }

    @Override
    public final String toString() {
        // Nullable fields print as "null".
        return "PlaybackScreenUiState(playback=" + this.playback + ", display=" + this.display + ", sleepTimer=" + this.sleepTimer + ", showNowPlaying=" + this.showNowPlaying + ", stationDetails=" + this.stationDetails + ")";
    }
}
