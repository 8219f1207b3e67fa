package unnamed;

import java.util.Map;

/** The features endpoint's payload: the feature definitions by name. */
public final class ContentDto {
    public Map features;
}
