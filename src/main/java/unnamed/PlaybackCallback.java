package unnamed;

/**
 * A seven-argument callback whose last two arguments are a bf1 composer and an Integer.
 */
public interface PlaybackCallback extends ce1 {
    Object invoke(Object receiver, Boolean autoAdvance, Object onBack, Object onStationChange, Object onOpenLibrary, bf1 composer, Integer num);
}
