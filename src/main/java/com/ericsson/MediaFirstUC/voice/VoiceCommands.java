/*
 * Holds string constants naming app, ASR and concept commands; the concept constants cover full
 * upload, incremental upload and deletion of all concept data.
 */
package com.ericsson.MediaFirstUC.voice;

class VoiceCommands {
    // app
    public static final String APP_COMMAND = "NDSP_APP_CMD";
    public static final String ASR_APP_COMMAND = "NDSP_ASR_APP_CMD";

    // NMDP/ASR tasks
    public static final String NMDP_ASR_COMMAND = "NMDP_ASR_CMD";

    // concepts
    public static final String CONCEPT_UPLOAD_FULL_COMMAND = "NDSP_CONCEPT_UPLOAD_FULL_CMD";
    public static final String DELETE_ALL_CONCEPTS_COMMAND = "NDSP_DELETE_ALL_CONCEPTS_DATA_CMD";
    public static final String CONCEPT_UPLOAD_INCREMENTAL_COMMAND = "NDSP_CONCEPT_UPLOAD_INCREMENTAL_CMD";
}
