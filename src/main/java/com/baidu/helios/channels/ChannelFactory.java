/*
 * Indexes the channels reported by a ChannelProvider by their names so callers can look one up by
 * name or list them all. The constructor asks the provider once and fills a HashMap; later calls
 * only read that map, so channels the provider installs afterwards are never seen. Each
 * constructor and method first consults the static Interceptable hook, and if the hook returns a
 * result or sets the flag, that result replaces the normal body.
 */
package com.baidu.helios.channels;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelFactory {
    public static Interceptable $ic;

    /**
     * Each channel name below is paired with a long priority constant; declaration order doesn't
     * follow value order, since 7500000 comes before 7000000.
     */
    public static final String CHANNEL_NAME_COMPONENT_COMMUNICATION_ACTIVITY = "ccc-ap";
    public static final long CHANNEL_NAME_COMPONENT_COMMUNICATION_ACTIVITY_PRIORITY = 4000000;

    public static final String CHANNEL_NAME_COMPONENT_COMMUNICATION_CONTENT_PROVIDER = "ccc-cp";
    public static final long CHANNEL_NAME_COMPONENT_COMMUNICATION_CONTENT_PROVIDER_PRIORITY = 5000000;

    public static final String CHANNEL_NAME_SYSTEM_SETTINGS = "ssc";
    public static final long CHANNEL_NAME_SYSTEM_SETTINGS_PRIORITY = 6000000;

    public static final String CHANNEL_NAME_EXTERNAL_STORAGE_MEDIA_STORE = "esc-ms";
    public static final long CHANNEL_NAME_EXTERNAL_STORAGE_MEDIA_STORE_PRIORITY = 7500000;

    public static final String CHANNEL_NAME_EXTERNAL_STORAGE_APP_SPECIFIC_DIR = "esc-es";
    public static final long CHANNEL_NAME_EXTERNAL_STORAGE_APP_SPECIFIC_DIR_PRIORITY = 7000000;

    public static final String CHANNEL_NAME_QUARK = "upc";
    public static final long CHANNEL_NAME_QUARK_PRIORITY = 8500000;

    public static final String CHANNEL_NAME_INTERNAL_STORAGE = "isc";
    public static final long CHANNEL_NAME_INTERNAL_STORAGE_PRIORITY = 8000000;

    public static final String CHANNEL_NAME_QUANTUM = "csc";
    public static final long CHANNEL_NAME_QUANTUM_PRIORITY = 9000000;

    public transient FieldHolder $fh;

    public interface ChannelProvider {
        public List<BaseChannel> getAllInstalledChannels();
    }

    public ChannelProvider provider;

    /**
     * Filled only in the constructor, keyed by BaseChannel.getName().
     */
    public Map<String, BaseChannel> channelsByName;

    public ChannelFactory(ChannelProvider provider) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = provider;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When flag bit 1 is set, the hook runs the constructor body and this method returns
            // early, so channelsByName and provider stay null unless the hook sets them.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        channelsByName = new HashMap<>();
        this.provider = provider;
        // A null provider, or a null list from it, throws here. If two channels share a name, the
        // later one in the list replaces the earlier, so two channels named "isc" leave one entry.
        for (BaseChannel channel : provider.getAllInstalledChannels()) {
            channelsByName.put(channel.getName(), channel);
        }
    }

    public BaseChannel getChannel(String name) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, name);
            if (result != null) {
                return (BaseChannel) result.objValue;
            }
        }
        // Returns null for a name that was never registered.
        return channelsByName.get(name);
    }

    public List<BaseChannel> getInstalledChannels() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (List<BaseChannel>) result.objValue;
            }
        }
        // Returns a new list, so callers can change it without touching the map; its order follows
        // HashMap iteration, not the provider's order.
        return new ArrayList<>(channelsByName.values());
    }

}
