/*
 * Hilt's generated component implements this to inject dependencies into
 * MagasinsParticipantsFragment.
 */
package com.emp.monavis.areas.magasins_participants;

public interface MagasinsParticipantsFragment_GeneratedInjector {
    void injectMagasinsParticipantsFragment(MagasinsParticipantsFragment fragment);
}
