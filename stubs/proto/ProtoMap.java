// Stand-in for the protobuf-lite map field of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package proto;

import java.util.LinkedHashMap;

public class ProtoMap<K, V> extends LinkedHashMap<K, V> {
}
