/*
 * Provider that, on each get call, asks the injected TransportFactory for a transport named
 * FIREBASE_ML_SDK that carries proto-encoded byte arrays.
 */
package app.events;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoTransportSupplier implements Provider {
    public final TransportFactory transportFactory;

    public ProtoTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        // ByteArrayMapper forwards payloads unchanged, so values sent on this transport must
        // already be serialized bytes.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), new ByteArrayMapper());
    }
}
