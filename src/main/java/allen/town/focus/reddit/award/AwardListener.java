package allen.town.focus.reddit.award;

/** Marker for whoever waits on an award request. */
public interface AwardListener {
}
