/*
 * Wraps a single integer credit balance and gives it value equality.
 */
package ie.velvinor.delphinus.domain;

public class CreditItem {
    public int balance;

    public CreditItem(int balance) {
        this.balance = balance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CreditItem.class != o.getClass()) return false;

        CreditItem that = (CreditItem) o;

        return balance == that.balance;

    }

    public int getBalance() {
        return balance;
    }
    @Override
    public int hashCode() {
        // The balance itself is the hash, so items with equal balances always hash alike.
        return balance;
    }
    public void setBalance(int balance) {
        this.balance = balance;
    }
}
