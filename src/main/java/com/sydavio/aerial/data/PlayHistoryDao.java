/*
 * Room data-access contract for play history: recent reads the newest entries up to a limit once,
 * recentAsFlow streams them, and recordPlay stores one entry.
 */
package com.sydavio.aerial.data;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface PlayHistoryDao {

    Object recent(int limit, Continuation<? super List<PlayHistoryEntry>> continuation);

    Flow<List<PlayHistoryEntry>> recentAsFlow(int limit);

    Object recordPlay(PlayHistoryEntry entry, Continuation<? super Unit> continuation);
}
