package dji.internal.flighthub.cache.model;

public class CachedTeam {
}
