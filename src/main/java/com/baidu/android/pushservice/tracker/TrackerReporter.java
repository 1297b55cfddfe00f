/*
 * Builds ack, connection, crash and request tracking records and hands each one to a background
 * job that wraps it in a TrackEvent for EventDispatcher. Each builder fills its record with
 * placeholder defaults and offers chained setters. Its send passes the record to report with the
 * matching EventType, but ConnectionBuilder can instead save the record straight into RecordStore,
 * and CrashBuilder drops records whose message is empty. reportTracker resolves the application
 * context, returns at once when no network is available, and otherwise queues the job. Every
 * constructor, setter and send first consults its class's static $ic interceptor and skips its own
 * body when that interceptor yields a result.
 */
package com.baidu.android.pushservice.tracker;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.pushservice.network.ConnectivityUtils;
import com.baidu.android.pushservice.record.RecordStore;
import com.baidu.android.pushservice.record.model.AckRecord;
import com.baidu.android.pushservice.record.model.ConnectionRecord;
import com.baidu.android.pushservice.record.model.CrashRecord;
import com.baidu.android.pushservice.record.model.RequestRecord;
import com.baidu.android.pushservice.task.Job;
import com.baidu.android.pushservice.task.TaskExecutor;
import com.baidu.android.pushservice.upload.tracker.event.TrackEvent;
import com.baidu.android.pushservice.upload.tracker.event.TrackEvent.EventType;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class TrackerReporter {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Network availability is checked on the calling thread when the call is made and is not
     * rechecked when the job runs. A null context throws NullPointerException at
     * getApplicationContext, and a null eventType throws one when the job name is built.
     */
    public static void reportTracker(Context context, EventType eventType, Object track) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65537, null, context, eventType, track) == null) {
            Context applicationContext = context.getApplicationContext();
            if (!ConnectivityUtils.isNetworkAvailable(applicationContext)) {
                return;
            }
            // Final copies let the anonymous job read the record and the application context after
            // this method has returned.
            final Object obj = track;
            final Context context2 = applicationContext;
            // The job name joins a fixed prefix with the enum name, e.g. "reportTracker - ACK" for
            // an ack record; (short) 90 is passed to Job as given.
            TaskExecutor.getInstance().submit(new Job("reportTracker - " + eventType.name(), (short) 90) {
                public void doJob() {
                    // A null track is only caught here, once the job runs, so it still costs a
                    // queued job but sends nothing.
                    if (obj == null) {
                        return;
                    }
                    // One TrackEvent is built per job, pairing the event type with the record
                    // object as it was passed in.
                    EventDispatcher.getInstance(context2).send(new TrackEvent(eventType, obj));
                }
            });
        }
    }

    /**
     * Same behaviour as reportTracker; the report paths of all four builders go through this name.
     */
    public static void report(Context context, EventType eventType, Object track) {
        reportTracker(context, eventType, track);
    }

    /**
     * Holds a single AckRecord for its whole life; every send call passes that same instance to
     * report.
     */
    public static final class AckBuilder {
        public Context context;
        public AckRecord track;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        /**
         * When the interceptor sets bit 1 of initContext.flag, it runs the constructor body itself
         * and the defaults below are skipped.
         */
        public AckBuilder(Context context) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{context};
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            // Fields the caller never sets go out as empty strings or -1.
            this.track = new AckRecord();
            this.context = context;
            this.track.messageId = "";
            this.track.topic = "";
            this.track.timestamp = -1;
            this.track.extra = "";
            this.track.duration = -1;
        }

        public AckBuilder setMessageId(String id) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // A non-null result replaces this method: its objValue, cast to AckBuilder, is
                // returned and messageId is left unchanged.
                InterceptResult result = interceptable.invokeL(1048577, this, id);
                if (result != null) {
                    return (AckBuilder) result.objValue;
                }
            }
            // No check is made, so passing null replaces the empty default with null.
            this.track.messageId = id;
            return this;
        }

        public AckBuilder setTopic(String topic) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048580, this, topic);
                if (result != null) {
                    return (AckBuilder) result.objValue;
                }
            }
            this.track.topic = topic;
            return this;
        }

        public AckBuilder setTimestamp(long ts) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048576, this, ts);
                if (result != null) {
                    return (AckBuilder) result.objValue;
                }
            }
            // A timestamp left at -1 is still reported; nothing here fills in the current time,
            // unlike CrashBuilder.
            this.track.timestamp = ts;
            return this;
        }

        public AckBuilder setExtra(String extra) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048581, this, extra);
                if (result != null) {
                    return (AckBuilder) result.objValue;
                }
            }
            this.track.extra = extra;
            return this;
        }

        public AckBuilder setDuration(long duration) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048579, this, duration);
                if (result != null) {
                    return (AckBuilder) result.objValue;
                }
            }
            this.track.duration = duration;
            return this;
        }

        public void send() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
                // No field is validated, so a record holding only defaults still reaches report.
                TrackerReporter.report(this.context, EventType.ACK, this.track);
            }
        }
    }

    /**
     * Collects one ConnectionRecord that is either reported through the background job or stored
     * locally, chosen by useManager when send runs.
     */
    public static final class ConnectionBuilder {
        public Context context;
        public ConnectionRecord track;
        // When set, the record goes straight to the local store instead of the reporting job.
        public boolean useManager;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        /**
         * Same interceptor-driven constructor path as AckBuilder; useManager stays false unless
         * setUseManager is called.
         */
        public ConnectionBuilder(Context context) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{context};
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            // reserved has no setter in this builder and keeps -1 whenever this constructor body
            // runs.
            this.track = new ConnectionRecord();
            this.context = context;
            this.track.timestamp = -1;
            this.track.sequence = -1;
            this.track.topic = "";
            this.track.reserved = -1;
            this.track.duration = -1;
            this.track.payload = "";
            this.track.flags = -1;
        }

        public ConnectionBuilder setUseManager(boolean use) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeZ(1048578, this, use);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            // Only read by send, so it can be set at any point before send is called.
            this.useManager = use;
            return this;
        }

        public ConnectionBuilder setTimestamp(long ts) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // As in every setter, a non-null interceptor result returns its objValue as the
                // builder and the field is not written.
                InterceptResult result = interceptable.invokeJ(1048576, this, ts);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            this.track.timestamp = ts;
            return this;
        }

        public ConnectionBuilder setSequence(long seq) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048580, this, seq);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            // sequence is a long here while PushTrackManager keeps an int counter, so a value
            // taken from there widens without loss.
            this.track.sequence = seq;
            return this;
        }

        public ConnectionBuilder setTopic(String topic) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048577, this, topic);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            this.track.topic = topic;
            return this;
        }

        public ConnectionBuilder setFlags(long flags) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048583, this, flags);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            // flags keeps -1 when not set; any long value is stored as given.
            this.track.flags = flags;
            return this;
        }

        public ConnectionBuilder setPayload(String payload) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048581, this, payload);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            this.track.payload = payload;
            return this;
        }

        public ConnectionBuilder setDuration(long duration) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048582, this, duration);
                if (result != null) {
                    return (ConnectionBuilder) result.objValue;
                }
            }
            this.track.duration = duration;
            return this;
        }

        public void send() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048579, this) == null) {
                // The local path skips the network check, the job and the null check, running save
                // on the caller's thread into the RecordStore that PushTrackManager.flushRecord
                // later clears.
                if (this.useManager) {
                    RecordStore.getInstance(this.context).save(this.track);
                } else {
                    // Default path: the same network-gated job as the other builders, with
                    // EventType.CONNECTION.
                    TrackerReporter.report(this.context, EventType.CONNECTION, this.track);
                }
            }
        }
    }

    /**
     * Collects one CrashRecord; unlike the other builders, its timestamp and code get real values
     * at construction rather than -1.
     */
    public static final class CrashBuilder {
        public Context context;
        public CrashRecord track;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        public CrashBuilder(Context context) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{context};
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            this.track = new CrashRecord();
            this.context = context;
            this.track.message = "";
            // The timestamp marks when the builder was created, not when send runs, and no setter
            // changes it.
            this.track.timestamp = System.currentTimeMillis();
            this.track.extra = "";
            // Default code, kept when setCode is not called.
            this.track.code = 201001;
        }

        public CrashBuilder setCode(long code) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048576, this, code);
                if (result != null) {
                    return (CrashBuilder) result.objValue;
                }
            }
            this.track.code = code;
            return this;
        }

        public CrashBuilder setMessage(String message) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048577, this, message);
                if (result != null) {
                    return (CrashBuilder) result.objValue;
                }
            }
            // Storing null or an empty string here makes send drop the record.
            this.track.message = message;
            return this;
        }

        public void send() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
                // TextUtils.isEmpty treats both null and the empty default as empty, so a crash
                // record without setMessage is never reported.
                if (TextUtils.isEmpty(this.track.message)) {
                    return;
                }
                TrackerReporter.report(this.context, EventType.CRASH, this.track);
            }
        }
    }

    /**
     * Collects one RequestRecord with the same placeholder defaults as ConnectionBuilder, but with
     * messageId in place of reserved and no local-store path.
     */
    public static final class RequestBuilder {
        public Context context;
        public RequestRecord track;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        /**
         * Same interceptor-driven constructor path as the other builders.
         */
        public RequestBuilder(Context context) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{context};
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
            this.track = new RequestRecord();
            this.context = context;
            this.track.messageId = "";
            this.track.topic = "";
            this.track.timestamp = -1;
            this.track.sequence = -1;
            this.track.duration = -1;
            this.track.payload = "";
            this.track.flags = -1;
        }

        public RequestBuilder setMessageId(String id) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048577, this, id);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            this.track.messageId = id;
            return this;
        }

        public RequestBuilder setTopic(String topic) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048580, this, topic);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            this.track.topic = topic;
            return this;
        }

        public RequestBuilder setTimestamp(long ts) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048576, this, ts);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            // Any long is stored, including negatives; -1 is also the placeholder, so an explicit
            // -1 cannot be told apart from an unset timestamp.
            this.track.timestamp = ts;
            return this;
        }

        public RequestBuilder setSequence(long seq) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048579, this, seq);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            this.track.sequence = seq;
            return this;
        }

        public RequestBuilder setFlags(long flags) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048583, this, flags);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            this.track.flags = flags;
            return this;
        }

        public RequestBuilder setPayload(String payload) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048582, this, payload);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            // null is stored as given, replacing the empty default.
            this.track.payload = payload;
            return this;
        }

        public RequestBuilder setDuration(long duration) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048581, this, duration);
                if (result != null) {
                    return (RequestBuilder) result.objValue;
                }
            }
            this.track.duration = duration;
            return this;
        }

        public void send() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
                // Always goes through the network-gated job, with no empty check like
                // CrashBuilder's and no local-store option like ConnectionBuilder's.
                TrackerReporter.report(this.context, EventType.REQUEST, this.track);
            }
        }
    }
}
