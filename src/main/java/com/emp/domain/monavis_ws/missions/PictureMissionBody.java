package com.emp.domain.monavis_ws.missions;

public class PictureMissionBody {

    private String user_id; /*User Id*/
    private String mision_id; /*Id de la misión.*/
    private String ext; /*Extensión de la imagen.*/
    private String imagen; /*Imagen*/

    /**
     * Arguments take mission id before user id.
     */
    public PictureMissionBody(String mision_id,String user_id,String imagen) {
        this.user_id = user_id;
        this.mision_id = mision_id;
        // The extension is always jpg and is not a constructor argument.
        this.ext = "jpg";
        this.imagen = imagen;
    }
}
