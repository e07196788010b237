/*
 * Pairs a purchased and a free CreditItem and gives the pair value equality over both parts.
 */
package ie.velvinor.delphinus.domain;

public class Credit {
    public CreditItem purchased;
    public CreditItem free;

    public Credit(CreditItem purchased, CreditItem free) {
        this.purchased = purchased;
        this.free = free;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Credit.class != o.getClass()) return false;

        Credit credit = (Credit) o;

        // Equal only when both the free and the purchased balances match. A null part on this
        // object throws NullPointerException.
        return free.equals(credit.free)&&purchased.equals(credit.purchased);

    }

    public CreditItem getFree() {
        return this.free;
    }
    public CreditItem getPurchased() {
        return this.purchased;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * purchased + free over the same fields equals compares.
        // With balances 3 and 2 this gives 31*3+2 = 95.
        int result = purchased.hashCode();
        result = 31 * result + free.hashCode();
        return result;
    }
    public void setFree(CreditItem free) {
        this.free = free;
    }
    public void setPurchased(CreditItem purchased) {
        this.purchased = purchased;
    }
}
