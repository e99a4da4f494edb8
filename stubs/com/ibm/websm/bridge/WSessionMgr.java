// Stand-in for the HMC's WebSM class, written from its callers: not IBM's code.
package com.ibm.websm.bridge;

/**
 * Hands out sessions to HMC hosts.
 */
public class WSessionMgr
{
    private static final WSessionMgr sessionMgr = new WSessionMgr();

    /**
     * Returns the session manager.
     * @return WSessionMgr
     */
    public static WSessionMgr getSessionMgr() {
        return sessionMgr;
    }

    /**
     * Returns a session to the given host.
     * @param host The HMC host name
     * @return WSession
     */
    public WSession getSession(String host) {
        return new WSession();
    }
}
