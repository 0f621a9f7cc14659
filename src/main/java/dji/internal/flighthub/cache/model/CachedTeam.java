/*
 * Two private strings, a team id and a name, exposed only through getters; no constructor or
 * setter assigns them.
 */
package dji.internal.flighthub.cache.model;

public class CachedTeam {

    private String teamId;
    private String name;

    public String getTeamId() {
        return this.teamId;
    }

    public String getName() {
        return this.name;
    }
}
