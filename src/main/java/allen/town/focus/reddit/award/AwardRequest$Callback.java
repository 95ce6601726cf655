package allen.town.focus.reddit.award;

/** Told when an award was given (case 16). Top-level type with a literal '$' name (ActionRunnable imports it). */
public interface AwardRequest$Callback {
    void onAwardFinished();
}
