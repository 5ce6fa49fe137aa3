// Join: protobuf's InvalidProtocolBufferException (the copy datastore-preferences-core ships) under the decompiled name.
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public class InvalidDataException extends InvalidProtocolBufferException {
    public InvalidDataException(String description) {
        super(description);
    }
}
