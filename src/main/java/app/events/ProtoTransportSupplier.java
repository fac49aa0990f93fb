package app.events;

import inject.ComponentProvider;
import transport.Encoding;
import transport.TransportFactory;

public final class ProtoTransportSupplier implements ComponentProvider {
    public final TransportFactory transportFactory;

    public ProtoTransportSupplier(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        // Each get() call asks the factory again. Payloads are byte arrays sent with the proto
        // encoding.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), new ProtoPayloadTransformer());
    }
}
