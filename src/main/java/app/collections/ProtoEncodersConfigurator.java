/*
 * Registers an ObjectEncoder for each message type on an EncoderConfig. The caller passes the
 * config to configure, which pairs each message class with the static INSTANCE of its encoder
 * class. The class keeps no state between calls, so one shared instance serves every caller.
 * configure makes 94 registrations, each for a distinct class, including ValueRecord, Options and
 * EmptyMessage alongside the numbered ProtoMessage types. Reading an encoder's INSTANCE field
 * loads that encoder class, so its static initializer, such as the ProtoField map building in
 * ProtoMessage14Encoder, runs no later than that read.
 */
package app.collections;

import config.Configurator;
import config.EncoderConfig;

public final class ProtoEncodersConfigurator implements Configurator {
    /**
     * Shared instance typed as the Configurator interface; the class has no fields, so sharing it
     * carries nothing from one configure call to the next.
     */
    public static final Configurator INSTANCE = new ProtoEncodersConfigurator();

    /**
     * Each call registers the same 94 pairs in the same order, so calling it twice on one config
     * repeats every registration.
     */
    public final void configure(final EncoderConfig<?> config) {
        // Every line follows one pattern, message class then the INSTANCE of its matching encoder,
        // running from message 01 up to 94.
        config.registerEncoder(ProtoMessage01.class, ProtoMessage01Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage02.class, ProtoMessage02Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage03.class, ProtoMessage03Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage04.class, ProtoMessage04Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage05.class, ProtoMessage05Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage06.class, ProtoMessage06Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage07.class, ProtoMessage07Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage08.class, ProtoMessage08Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage09.class, ProtoMessage09Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage10.class, ProtoMessage10Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage11.class, ProtoMessage11Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage12.class, ProtoMessage12Encoder.INSTANCE);
        // ProtoMessage14Encoder.encode casts its input to ProtoMessage14, so this pairing must
        // stay matched or encoding throws ClassCastException.
        config.registerEncoder(ProtoMessage13.class, ProtoMessage13Encoder.INSTANCE);
        // ProtoMessage16Encoder likewise casts to ProtoMessage16; the first read of its INSTANCE
        // here runs the static block that builds entries for tags 1 to 6.
        config.registerEncoder(ProtoMessage14.class, ProtoMessage14Encoder.INSTANCE);
        // ValueRecord takes the place of message 15 in the numbered sequence and is paired with
        // ValueRecordEncoder.
        config.registerEncoder(ValueRecord.class, ValueRecordEncoder.INSTANCE);
        config.registerEncoder(ProtoMessage16.class, ProtoMessage16Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage17.class, ProtoMessage17Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage18.class, ProtoMessage18Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage19.class, ProtoMessage19Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage20.class, ProtoMessage20Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage21.class, ProtoMessage21Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage22.class, ProtoMessage22Encoder.INSTANCE);
        // The first access to ProtoMessage24Encoder.INSTANCE runs that class's static block, which
        // builds field entries for tags 1 to 3.
        config.registerEncoder(ProtoMessage23.class, ProtoMessage23Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage24.class, ProtoMessage24Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage25.class, ProtoMessage25Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage26.class, ProtoMessage26Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage27.class, ProtoMessage27Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage28.class, ProtoMessage28Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage29.class, ProtoMessage29Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage30.class, ProtoMessage30Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage31.class, ProtoMessage31Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage32.class, ProtoMessage32Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage33.class, ProtoMessage33Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage34.class, ProtoMessage34Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage35.class, ProtoMessage35Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage36.class, ProtoMessage36Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage37.class, ProtoMessage37Encoder.INSTANCE);
        // Loading ProtoMessage38Encoder here builds its entries for tags 1 to 4, and its encode
        // casts input to ProtoMessage38.
        config.registerEncoder(ProtoMessage38.class, ProtoMessage38Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage39.class, ProtoMessage39Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage40.class, ProtoMessage40Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage41.class, ProtoMessage41Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage42.class, ProtoMessage42Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage43.class, ProtoMessage43Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage44.class, ProtoMessage44Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage45.class, ProtoMessage45Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage46.class, ProtoMessage46Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage47.class, ProtoMessage47Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage48.class, ProtoMessage48Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage49.class, ProtoMessage49Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage50.class, ProtoMessage50Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage51.class, ProtoMessage51Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage52.class, ProtoMessage52Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage53.class, ProtoMessage53Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage54.class, ProtoMessage54Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage55.class, ProtoMessage55Encoder.INSTANCE);
        // ProtoMessage56Encoder's static block builds a single entry for tag 1 when this line
        // first reads its INSTANCE.
        config.registerEncoder(ProtoMessage56.class, ProtoMessage56Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage57.class, ProtoMessage57Encoder.INSTANCE);
        // ProtoMessage58Encoder's static block builds entries for tags 1 to 5 when this line first
        // reads its INSTANCE.
        config.registerEncoder(ProtoMessage58.class, ProtoMessage58Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage59.class, ProtoMessage59Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage60.class, ProtoMessage60Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage61.class, ProtoMessage61Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage62.class, ProtoMessage62Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage63.class, ProtoMessage63Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage64.class, ProtoMessage64Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage65.class, ProtoMessage65Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage66.class, ProtoMessage66Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage67.class, ProtoMessage67Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage68.class, ProtoMessage68Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage69.class, ProtoMessage69Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage70.class, ProtoMessage70Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage71.class, ProtoMessage71Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage72.class, ProtoMessage72Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage73.class, ProtoMessage73Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage74.class, ProtoMessage74Encoder.INSTANCE);
        // Options sits between messages 74 and 76 in the sequence and is paired with
        // OptionsEncoder.
        config.registerEncoder(Options.class, OptionsEncoder.INSTANCE);
        config.registerEncoder(ProtoMessage76.class, ProtoMessage76Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage77.class, ProtoMessage77Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage78.class, ProtoMessage78Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage79.class, ProtoMessage79Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage80.class, ProtoMessage80Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage81.class, ProtoMessage81Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage82.class, ProtoMessage82Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage83.class, ProtoMessage83Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage84.class, ProtoMessage84Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage85.class, ProtoMessage85Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage86.class, ProtoMessage86Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage87.class, ProtoMessage87Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage88.class, ProtoMessage88Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage89.class, ProtoMessage89Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage90.class, ProtoMessage90Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage91.class, ProtoMessage91Encoder.INSTANCE);
        config.registerEncoder(ProtoMessage92.class, ProtoMessage92Encoder.INSTANCE);
        // EmptyMessage fills slot 93 in the sequence and is paired with EmptyMessageEncoder.
        config.registerEncoder(EmptyMessage.class, EmptyMessageEncoder.INSTANCE);
        // This is the last registration; a new message type needs its own line here to get an
        // encoder from this configurator.
        config.registerEncoder(ProtoMessage94.class, ProtoMessage94Encoder.INSTANCE);
    }
}
