// Stand-in for the protobuf-lite message base of Firebase In-App Messaging (needs a Firebase project and Google's servers): a builder copies on write.
package proto;

public abstract class ProtoMessage implements Cloneable {
    /** A copy whose lists and maps can change without touching this message. */
    public ProtoMessage copy() {
        try {
            return (ProtoMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public MessageBuilder toBuilder() {
        return new MessageBuilder(this);
    }

    public static class MessageBuilder {
        public ProtoMessage instance;
        private boolean shared = true;

        public MessageBuilder(ProtoMessage instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        public ProtoMessage build() {
            shared = true;
            return instance;
        }
    }
}
