package com.emp.domain.monavis_ws.missions;

public class MissionsDetailBody {

    private String user_id; /*User Id*/
    private String mision_id; /*Id de la misión.*/

    /**
     * Arguments come mission id first, then user id.
     */
    public MissionsDetailBody(String mision_id,String user_id) {
        this.user_id = user_id;
        this.mision_id = mision_id;
    }
}
