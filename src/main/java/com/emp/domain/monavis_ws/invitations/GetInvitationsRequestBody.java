/*
 * Carries the user id and pagination settings for a request that lists invitations; both values
 * are fixed at construction and read back through getters.
 */
package com.emp.domain.monavis_ws.invitations;

import com.emp.domain.monavis_ws.PaginationObject;

public class GetInvitationsRequestBody {

    private String userId;
    private PaginationObject paginationObject;

    public GetInvitationsRequestBody(String userId, PaginationObject paginationObject) {
        this.userId = userId;
        this.paginationObject = paginationObject;
    }

    public String getUserId() {
        return userId;
    }

    public PaginationObject getPaginationObject() {
        return paginationObject;
    }

    /**
     * The pagination part is rendered through PaginationObject's own toString.
     */
    @Override
    public String toString() {
        return "GetInvitationsRequestBody{" +
                "userId='" + userId + '\'' +
                ", paginationObject=" + paginationObject +
                '}';
    }
}
