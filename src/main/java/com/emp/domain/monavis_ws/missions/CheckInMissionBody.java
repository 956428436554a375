package com.emp.domain.monavis_ws.missions;

public class CheckInMissionBody {

    private String user_id; /*User Id*/
    private String mision_id; /*Id de la misión a la que se ha hecho checkin.*/
    private String tienda_id; /*Id de la tienda en la comprobación, en el caso de que la mision lleve tienda.*/

    /**
     * Arguments come as mission id, user id, shop id, which differs from the field order.
     */
    public CheckInMissionBody(String mision_id,String user_id,String tienda_id) {
        this.user_id = user_id;
        this.mision_id = mision_id;
        this.tienda_id = tienda_id;
    }
}
