// Stand-in for the HMC's WebSM class, written from its callers: not IBM's code.
package com.ibm.websm.bridge;

import java.io.File;

/**
 * The HMC's system; its files are this machine's, under the folder
 * named by the system property <b>hmc.root</b> (default: the root).
 */
public class WRemoteSystem
{
    /**
     * Tells whether the file exists on the HMC.
     * @param path The absolute path of the file
     * @return boolean
     */
    public boolean existsFile(String path) {
        return new File(System.getProperty("hmc.root", "/"), path).exists();
    }
}
