package listener;

/**
 * Told when a sheet (the other version's rating sheet) has closed.
 */
public interface DismissListener {
    /**
     * Takes no argument, so it cannot tell how the sheet closed.
     */
    void onDismissed();
}
