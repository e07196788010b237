package ie.velvinor.delphinus.domain;

/**
 * A record that is sent in batches, each batch under one transaction id.
 */
public interface Transactionable {

    String getBatchId();

    void setBatchId(String batchId);

    String getTransId();

    void setTransId(String transId);
}
