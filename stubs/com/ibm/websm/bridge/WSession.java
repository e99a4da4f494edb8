// Stand-in for the HMC's WebSM class, written from its callers: not IBM's code.
package com.ibm.websm.bridge;

/**
 * A session to an HMC.
 */
public class WSession
{
    /**
     * Returns the system at the other end of the session.
     * @return WRemoteSystem
     */
    public WRemoteSystem getRemoteSystem() {
        return new WRemoteSystem();
    }
}
