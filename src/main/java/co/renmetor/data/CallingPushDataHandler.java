/*
 * Declares how a call push becomes an ActiveCall, and includes a nested immutable holder for
 * priority and timing data. The two call methods both take a PriorityData and complete their
 * Continuation with an ActiveCall. They return Object, which is how Kotlin suspend functions look
 * from Java. The payload parser is the only plain synchronous member. PriorityData compares,
 * hashes and prints by all three of its fields.
 */
package co.renmetor.data;

import com.garbeno.core.data.network.model.Call;
import com.garbeno.core.data.store.model.ActiveCall;

import kotlin.coroutines.Continuation;

public interface CallingPushDataHandler {
    /**
     * Works from a full Call object plus a priority string; the PriorityData travels alongside it
     * unchanged.
     */
    Object handleCallPush(
            Call call,
            String priority,
            PriorityData priorityData,
            Continuation<? super ActiveCall> continuation);

    /**
     * Keyed by a numeric call id instead of a Call object; like handleCallPush, its result arrives
     * through the continuation.
     */
    Object resolveActiveCall(
            long callId,
            PriorityData priorityData,
            Continuation<? super ActiveCall> continuation);

    /**
     * Synchronous, with no continuation: it takes one String and returns one String.
     */
    String parsePushPayload(String e2eTimeStamps);

    /**
     * Final with only final fields set in the constructor, so a PriorityData never changes after
     * it is built and can safely act as a map key.
     */
    final class PriorityData {
        private final int priorityDiff;
        private final long receivedTime;
        private final long sentTime;

        public PriorityData(int priorityDiff, long receivedTime, long sentTime) {
            this.priorityDiff = priorityDiff;
            this.receivedTime = receivedTime;
            this.sentTime = sentTime;
        }

        public final int getPriorityDiff() {
            return this.priorityDiff;
        }

        public final long getReceivedTime() {
            return this.receivedTime;
        }

        public final long getSentTime() {
            return this.sentTime;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PriorityData)) {
                return false;
            }
            PriorityData priorityData = (PriorityData) other;
            // Fields are compared in declaration order and the method returns at the first one
            // that differs.
            if (this.priorityDiff != priorityData.priorityDiff) {
                return false;
            }
            if (this.receivedTime != priorityData.receivedTime) {
                return false;
            }
            return this.sentTime == priorityData.sentTime;
        }

        public int hashCode() {
            // Standard 31-multiplier combination, so two instances that are equal under equals
            // always hash the same; for example (1, 0L, 0L) gives (1*31+0)*31+0 = 961.
            return (((Integer.hashCode(this.priorityDiff) * 31) + Long.hashCode(this.receivedTime)) * 31) + Long.hashCode(this.sentTime);
        }

        public String toString() {
            return "PriorityData(priorityDiff=" + this.priorityDiff + ", receivedTime=" + this.receivedTime + ", sentTime=" + this.sentTime + ")";
        }
    }
}
