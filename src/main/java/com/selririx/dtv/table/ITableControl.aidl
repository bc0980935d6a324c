package com.selririx.dtv.table;

interface ITableControl {
}
