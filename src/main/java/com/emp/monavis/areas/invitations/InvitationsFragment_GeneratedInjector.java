/*
 * Declares the method through which Hilt injects an InvitationsFragment's dependencies.
 */
package com.emp.monavis.areas.invitations;

public interface InvitationsFragment_GeneratedInjector {
  void injectInvitationsFragment(InvitationsFragment invitationsFragment);
}
